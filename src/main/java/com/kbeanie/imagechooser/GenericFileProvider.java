/*
 * Subclasses the androidx FileProvider without adding any behavior.
 */
package com.kbeanie.imagechooser;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
