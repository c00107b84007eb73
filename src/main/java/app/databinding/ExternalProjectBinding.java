/*
 * Abstract binding with no public views for one external project row. The subclass's setProject
 * binds the ExternalProject and can keep it in the protected field, which this base never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.ExternalProject;

/**
 * Base of the row_external_project_item binding: the views and variables its users reach.
 */
public abstract class ExternalProjectBinding extends ViewDataBinding {

    protected ExternalProject project;

    protected ExternalProjectBinding(Object bindingComponent,
                                     View root,
                                     int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setProject(ExternalProject project);
}
