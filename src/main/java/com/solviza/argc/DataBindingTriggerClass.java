/*
 * An empty class that exists only to carry the androidx data binding @BindingBuildInfo marker
 * annotation.
 */
package com.solviza.argc;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
