package garvidor.companyapp.training.Network;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import garvidor.companyapp.training.Component.ClsSharedPreference;

/**
 * Provides the API on the server URL stored at the time of each injection.
 */
@Module
public class ApiModule {
    private final Context context;

    public ApiModule(Context context) {
        this.context = context;
    }

    @Provides
    public RetrofitApiInterface provideRetrofitApiInterface() {
        return ApiClient.getClient(new ClsSharedPreference(context).getApiUrl()).create(RetrofitApiInterface.class);
    }
}
