/*
 * Abstract row binding that holds the camera and gallery buttons and the DrawingItem that the
 * subclass's setData binds; the base offers no way to read that item back.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.model.DrawingItem;

/**
 * Binding of a drawing row: the drawing's file with the camera and gallery buttons.
 */
public abstract class DrawingRowBinding extends ViewDataBinding {

    public final Button cameraButton;
    public final Button galleryButton;

    protected DrawingItem mData;

    protected DrawingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button cameraButton, Button galleryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
    }

    public abstract void setData(DrawingItem data);
}
