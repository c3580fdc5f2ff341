package com.solnero.androidpdfchanger.ui.activity;

/**
 * Component contract that fills ContainerDialogActivity's injected fields.
 */
public interface ContainerDialogActivity_GeneratedInjector {
  void injectContainerDialogActivity(ContainerDialogActivity activity);
}
