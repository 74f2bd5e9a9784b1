/*
 * Pairs a file path with an md5 string for one photo upload.
 */
package com.garvato.core.gallery.module;

public class UploadPhotoInfo {
    public String path;
    public String md5;

}
