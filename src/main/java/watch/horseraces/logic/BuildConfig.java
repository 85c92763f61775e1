package watch.horseraces.logic;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "watch.horseraces.logic";

  public static final String BUILD_TYPE = "release";

  public static final String ATR_WEB_API_URL = "https://webapi.racing.example/api/v3/";
}
