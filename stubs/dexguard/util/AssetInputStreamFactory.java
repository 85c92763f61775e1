/*
 * Stand-in for dexguard.util.AssetInputStreamFactory, part of a commercial obfuscator's runtime
 * that no package registry serves. Only the member the app implements.
 */
package dexguard.util;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public interface AssetInputStreamFactory {

    InputStream createInputStream(AssetManager assetManager, String filePath) throws IOException;
}
