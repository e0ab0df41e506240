package com.zs.xyxf_teacher.base;

/**
 * The view side of a presenter: every mvp/view interface extends it.
 */
public interface BaseView {
}
