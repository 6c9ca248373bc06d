// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper): only the
// option enums the crop builder takes.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    public enum RequestSizeOptions {
        RESIZE_FIT
    }

    public enum Guidelines {
        ON
    }

    public enum CropShape {
        OVAL
    }
}
