package com.zs.xyxf_teacher.bean;

import java.util.List;

/**
 * One node of the area tree from getAllArea: a province, city or county. Counties have no
 * children.
 */
public class AreaEntry {
    public String id;
    public String name;
    public List<AreaEntry> children;
}
