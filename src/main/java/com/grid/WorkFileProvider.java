/*
 * Declares a FileProvider subclass that adds nothing to the inherited behaviour.
 */
package com.grid;

import androidx.core.content.FileProvider;

public final class WorkFileProvider extends FileProvider {
}
