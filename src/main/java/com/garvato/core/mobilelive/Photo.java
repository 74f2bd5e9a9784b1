package com.garvato.core.mobilelive;

import android.support.annotation.NonNull;

import java.io.File;

/**
 * A photo to upload to BS2: the local file and the upload token from GetBs2TokenRsp.
 */
public class Photo {
    private final File photoFile;
    /**
     * Not final, because the token can be filled in later through setToken. It may be null until
     * then.
     */
    private String token;

    public Photo(@NonNull File photoFile, String token) {
        // @NonNull is only an annotation, so the check enforces the rule at runtime.
        if (photoFile == null) {
            throw new NullPointerException("photoFile == null");
        }
        this.photoFile = photoFile;
        this.token = token;
    }

    @NonNull
    public File getPhotoFile() {
        return photoFile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // The token is a credential, so only the file is printed.
        return "Photo{" + "photoFile=" + photoFile + '}';
    }
}
