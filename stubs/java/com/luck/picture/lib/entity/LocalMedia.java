// Stand-in for PictureSelector 2.x (entity.LocalMedia): one picked file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    /** Same file as getPath() when compress(true) was asked (no re-encoding here), else null. */
    public String getCompressPath() {
        return compressPath;
    }
}
