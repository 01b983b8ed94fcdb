// Stand-in for com.lzy.imagepicker.view.CropImageView of the image picker library (not served), written
// from its caller ImagePickerImpl, which only names the shape of the crop frame.
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
