// Stand-in for esafirm ImagePicker's Image (not served here): one picked image, read back
// through getPath.
package com.esafirm.imagepicker.model;

public class Image {

    private final String path;

    public Image(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
