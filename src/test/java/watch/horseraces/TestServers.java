package watch.horseraces;

import stubs.server.LocalServers;

/**
 * One local server for the whole test run, named by the app's setting: ATRClient builds its services once for the
 * address it first meets and keeps them while its Robolectric sandbox lives.
 */
public final class TestServers {
    private TestServers() {}

    public static synchronized String base() {
        String base = System.getProperty("horseraces.server");
        if (base == null) {
            base = LocalServers.start().base;
            System.setProperty("horseraces.server", base);
        }
        return base;
    }
}
