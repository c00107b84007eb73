/*
 * Abstract row binding that keeps one DocumentationModuleInfo in mData. setData is left to
 * subclasses, which decide how the value reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.DocumentationModules;

/**
 * Binding of a module row of the execution documentation: the module information (data).
 */
public abstract class RowExecutionDocumentationModulesInfoBinding extends ViewDataBinding {

    /**
     * This starts as null.
     */
    protected DocumentationModules.DocumentationSection.DocumentationModuleInfo mData;

    protected RowExecutionDocumentationModulesInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(DocumentationModules.DocumentationSection.DocumentationModuleInfo data);
}
