package com.solnero.androidpdfchanger.ui.activity;

/**
 * Component contract that fills ContainerActivity's injected fields.
 */
public interface ContainerActivity_GeneratedInjector {
  void injectContainerActivity(ContainerActivity activity);
}
