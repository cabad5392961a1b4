/*
 * Adds no members and only narrows BindingFragment to a ViewBinding type for the install fragments
 * that extend it.
 */
package app.install;

import androidx.viewbinding.ViewBinding;

import app.fragment.BindingFragment;

public abstract class BaseBindingFragment<T extends ViewBinding> extends BindingFragment<T> {

}
