/*
 * Assigns the activity's public retrofitApiInterface field from a Provider. The static
 * injectRetrofitApiInterface lets a component set the field directly without creating an injector
 * instance.
 */
package garvidor.companyapp.training.Base_Partion.BtnList;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.companyapp.training.Network.RetrofitApiInterface;

public final class Act_BtnList_MembersInjector implements MembersInjector<Act_BtnList> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_BtnList_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_BtnList> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_BtnList_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_BtnList instance) {
    // Asks the provider for an instance on every injection, so whether the same object is shared
    // depends on the provider's scope.
    injectRetrofitApiInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(
      Act_BtnList instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitApiInterface = retrofitInterface;
  }
}
