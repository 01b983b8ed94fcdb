// Stand-in for com.lzy.imagepicker.bean.ImageItem of the image picker library (not served), written from
// its callers: the picker hands a list of these back under ImagePicker.EXTRA_RESULT_ITEMS.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
