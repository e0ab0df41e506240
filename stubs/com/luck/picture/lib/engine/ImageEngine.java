// Stand-in for PictureSelector's ImageEngine, which no registry here serves: how the library's
// own gallery would load a picture. The stand-in hands picking to the system, so it takes an
// engine but never uses it.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
