// Stand-in for WheelView's IWheelEntity, which no registry here serves: an item that gives the
// text a WheelView shows for it.
package com.zyyoona7.wheel;

public interface IWheelEntity {
    String getWheelText();
}
