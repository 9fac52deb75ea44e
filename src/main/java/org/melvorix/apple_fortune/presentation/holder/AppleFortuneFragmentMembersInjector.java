/*
 * Sets the view model factory on an AppleFortuneFragment by writing its package-visible field
 * directly, with no null check.
 */
package org.melvorix.apple_fortune.presentation.holder;

import applefortune.AppleFortuneComponent;

import injector.MembersInjector;

public final class AppleFortuneFragmentMembersInjector implements MembersInjector<AppleFortuneFragment> {
  public static void injectFactory(AppleFortuneFragment instance,
      AppleFortuneComponent.AppleFortuneViewModelFactory factory) {
    instance.factory = factory;
  }
}
