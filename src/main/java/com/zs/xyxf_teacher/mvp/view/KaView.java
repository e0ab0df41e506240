/*
 * Adds no methods, so implementers need only satisfy BaseView itself.
 */
package com.zs.xyxf_teacher.mvp.view;

import com.zs.xyxf_teacher.base.BaseView;

public interface KaView extends BaseView {
}
