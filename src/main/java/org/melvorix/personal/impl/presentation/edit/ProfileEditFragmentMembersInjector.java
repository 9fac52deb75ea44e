/*
 * Fills five fields of a ProfileEditFragment: logger, image manager, dialog manager, locking view
 * and view model factory. Each has its own static method that assigns the given value directly.
 * The methods share no state and can run in any order. None checks for null, so a null argument is
 * stored as is.
 */
package org.melvorix.personal.impl.presentation.edit;

import ck.b_2;

import di.ProfileEditFragmentViewModelFactory;

import images.ImageManager;

import locking.LockingAggregatorView;

import logging.AppLogger;

import org.melvorix.uikit.components.dialog.DialogManager;

public final class ProfileEditFragmentMembersInjector implements b_2<ProfileEditFragment> {
  public static void injectAppLogger(ProfileEditFragment instance, AppLogger appLogger) {
    instance.appLogger = appLogger;
  }

  public static void injectImageManager(ProfileEditFragment instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectDialogManager(ProfileEditFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectLockingAggregatorView(ProfileEditFragment instance,
      LockingAggregatorView lockingAggregatorView) {
    instance.lockingAggregatorView = lockingAggregatorView;
  }

  public static void injectViewModelFactory(ProfileEditFragment instance,
      ProfileEditFragmentViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
