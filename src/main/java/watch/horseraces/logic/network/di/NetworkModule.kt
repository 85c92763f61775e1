/*
 * Builds the app's HTTP stack and binds the remote data sources for dependency injection. A base
 * OkHttpClient carries the logging interceptor and 60-second timeouts. The web API client and the
 * image client are derived from it with newBuilder, and each adds its own header interceptor. The
 * web API client feeds a Retrofit instance that is assembled from a shared Retrofit.Builder (with
 * the Moshi converter), an RxJava3 call adapter and the base URL from ApiConstants, and that
 * Retrofit creates AtrV3Api. The ApiType qualifier keeps the base and web API clients apart so
 * Dagger can inject the right one.
 */
package watch.horseraces.logic.network.di

import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.util.CoilUtils
import com.squareup.moshi.Moshi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import watch.horseraces.core.utils.ApiConstants
import watch.horseraces.core.utils.di.qualifiers.ApiType
import watch.horseraces.logic.data.remote.marketmovers.MarketMoversSummaryRemoteDataSource
import watch.horseraces.logic.data.remote.marketmovers.MeetingMarketMoversRemoteDataSource
import watch.horseraces.logic.data.remote.marketmovers.RaceMarketMoversRemoteDataSource
import watch.horseraces.logic.data.remote.myatr.DailyRunnersRemoteDataSource
import watch.horseraces.logic.data.remote.tracker.TrackerRemoteDataSource
import watch.horseraces.logic.network.api.AtrV3Api
import watch.horseraces.logic.network.datasource.ATRClientDailyRunnersRemoteDataSource
import watch.horseraces.logic.network.datasource.marketmovers.DefaultMarketMoversSummaryRemoteDataSource
import watch.horseraces.logic.network.datasource.marketmovers.DefaultMeetingMarketMoversRemoteDataSource
import watch.horseraces.logic.network.datasource.marketmovers.DefaultRaceMarketMoversRemoteDataSource
import watch.horseraces.logic.network.datasource.tracker.DefaultTrackerRemoteDataSource
import watch.horseraces.logic.network.utils.AtrImagesHeaderInterceptor
import watch.horseraces.logic.network.utils.WebApiAuthHeaderInterceptor

@Module
abstract class NetworkModule {
    @Module
    object StaticModule {
        /**
         * With the level at NONE the interceptor stays in every derived client's chain but logs
         * nothing, so raising the level here affects the web API and image clients too.
         */
        @Provides
        @Singleton
        fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
            return HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }
        }

        @Provides
        @Singleton
        fun provideWebApiAuthHeaderInterceptor(): WebApiAuthHeaderInterceptor =
            WebApiAuthHeaderInterceptor()

        @Provides
        @Singleton
        fun provideAtrImagesHeaderInterceptor(): AtrImagesHeaderInterceptor =
            AtrImagesHeaderInterceptor()

        /**
         * Clients built from this one with newBuilder inherit its interceptors and timeouts and
         * share its connection pool and dispatcher.
         */
        @Provides
        @Singleton
        @ApiType(ApiType.Type.Base)
        fun provideBaseOkhttpClient(
            httpLoggingInterceptor: HttpLoggingInterceptor
        ): OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        /**
         * Application interceptors run in the order they were added, so the logging interceptor
         * sees each request before the auth header is attached.
         */
        @Provides
        @Singleton
        @ApiType(ApiType.Type.AtrWebApi)
        fun provideAtrWebApiOkHttpClient(
            @ApiType(ApiType.Type.Base) baseOkHttpClient: OkHttpClient,
            webApiAuthHeaderInterceptor: WebApiAuthHeaderInterceptor,
        ): OkHttpClient = baseOkHttpClient.newBuilder()
            .addInterceptor(webApiAuthHeaderInterceptor)
            .build()


        /**
         * Moshi is injected from elsewhere, so any adapters registered on it apply to every
         * Retrofit built from this factory.
         */
        @Provides
        @Singleton
        fun provideConverterFactory(moshi: Moshi): Converter.Factory =
            MoshiConverterFactory.create(moshi)

        /**
         * Only the converter is set here; the client, call adapter and base URL are applied in
         * provideAtrWebApiRetrofit.
         */
        @Provides
        @Singleton
        fun provideRetrofitBuilder(
            converterFactory: Converter.Factory,
        ): Retrofit.Builder = Retrofit.Builder()
            .addConverterFactory(converterFactory)

        /**
         * The RxJava3 adapter lets AtrV3Api methods return Rx types, and Retrofit's build throws
         * if the base URL is malformed or lacks a trailing slash.
         */
        @Provides
        @Singleton
        @ApiType(ApiType.Type.AtrWebApi)
        fun provideAtrWebApiRetrofit(
            retrofitBuilder: Retrofit.Builder,
            @ApiType(ApiType.Type.AtrWebApi) atrWebApiOkHttpClient: OkHttpClient
        ): Retrofit = retrofitBuilder
            .client(atrWebApiOkHttpClient)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(ApiConstants.ATR_WEB_API_URL)
            .build()


        /**
         * Retrofit generates the AtrV3Api implementation from the interface's annotations, and the
         * singleton scope means it is created only once.
         */
        @Provides
        @Singleton
        fun provideWebApi(
            @ApiType(ApiType.Type.AtrWebApi) retrofit: Retrofit
        ): AtrV3Api = retrofit.create(AtrV3Api::class.java)

        /**
         * Nothing is built when this factory is provided: each call to the factory's
         * newImageLoader builds a new ImageLoader, and that loader's client comes from a lambda,
         * so it is created when the loader first needs it.
         */
        @Provides
        @Singleton
        fun provideImageLoaderFactory(
            @ApplicationContext context: Context,
            @ApiType(ApiType.Type.Base) baseOkHttpClient: OkHttpClient,
            atrImagesHeaderInterceptor: AtrImagesHeaderInterceptor,
        ): ImageLoaderFactory =
            ImageLoaderFactory {
                ImageLoader.Builder(context)
                    .okHttpClient {
                        // The image client keeps the base logging interceptor and timeouts, adds
                        // the images header interceptor, and uses Coil's default disk cache under
                        // the app's cache directory.
                        baseOkHttpClient.newBuilder()
                            .addInterceptor(atrImagesHeaderInterceptor)
                            .cache(CoilUtils.createDefaultCache(context))
                            .build()
                    }
                    .build()
            }
    }

    @Binds
    @Singleton
    abstract fun bindMarketMoversSummaryRemoteDataSource(
        marketMoversSummaryRemoteDataSource: DefaultMarketMoversSummaryRemoteDataSource
    ): MarketMoversSummaryRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindMeetingMarketMoversRemoteDataSource(
        meetingMarketMoversRemoteDataSource: DefaultMeetingMarketMoversRemoteDataSource
    ): MeetingMarketMoversRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindRaceMarketMoversRemoteDataSource(
        raceMarketMoversRemoteDataSource: DefaultRaceMarketMoversRemoteDataSource
    ): RaceMarketMoversRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindDailyRunnersRemoteDataSource(
        dailyRunnersRemoteDataSource: ATRClientDailyRunnersRemoteDataSource
    ): DailyRunnersRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindTrackerRemoteDataSource(
        trackerRemoteDataSource: DefaultTrackerRemoteDataSource
    ): TrackerRemoteDataSource
}
