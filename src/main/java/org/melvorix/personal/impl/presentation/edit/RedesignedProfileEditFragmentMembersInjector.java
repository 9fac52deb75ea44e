/*
 * Sets four fields on a RedesignedProfileEditFragment by direct assignment: dialog manager, image
 * manager, locking view and a RedesignedProfileEditFragmentViewModelFactory. Unlike
 * ProfileEditFragmentMembersInjector, it has no logger method. The methods are static and keep no
 * state, and a second call for the same field replaces the first value.
 */
package org.melvorix.personal.impl.presentation.edit;

import ck.b_2;

import di.RedesignedProfileEditFragmentViewModelFactory;

import images.ImageManager;

import locking.LockingAggregatorView;

import org.melvorix.uikit.components.dialog.DialogManager;

public final class RedesignedProfileEditFragmentMembersInjector implements b_2<RedesignedProfileEditFragment> {
  public static void injectDialogManager(RedesignedProfileEditFragment instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectImageManager(RedesignedProfileEditFragment instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectLockingAggregatorView(RedesignedProfileEditFragment instance,
      LockingAggregatorView lockingAggregatorView) {
    instance.lockingAggregatorView = lockingAggregatorView;
  }

  public static void injectViewModelFactory(RedesignedProfileEditFragment instance,
      RedesignedProfileEditFragmentViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
