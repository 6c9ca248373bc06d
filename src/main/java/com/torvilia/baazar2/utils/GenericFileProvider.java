package com.torvilia.baazar2.utils;

import androidx.core.content.FileProvider;

/**
 * Generic {@link FileProvider} for the application.
 */
public class GenericFileProvider extends FileProvider {
}
