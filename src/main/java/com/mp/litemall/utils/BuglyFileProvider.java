/*
 * Subclasses FileProvider without adding behavior, giving a distinct provider class.
 */
package com.mp.litemall.utils;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
