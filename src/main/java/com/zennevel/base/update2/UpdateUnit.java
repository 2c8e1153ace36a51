/*
 * Base class for a named set of content that UpdateManager keeps current. register adds it to the
 * manager under getName(). resolveVersion decides the version sent to the server: it reads the
 * @unit-meta JSON in update_manager/<name>, or, when that folder is absent, moves a downloaded
 * folder that holds meta into its place. installFromFile unpacks an archive into that folder.
 */
package com.zennevel.base.update2;

import com.zennevel.fittingroom.data.internal.model.update.DataUnit;

import java.io.File;

public abstract class UpdateUnit {
    private static final String META_FILE_NAME = "@unit-meta";

    public abstract void onLoaded(File dir);

    public abstract void onUpdated();

    public abstract String getName();

    public abstract String defaultVersion();

    public abstract boolean needsUpdate();

    public abstract void onDownloaded(File downloaded);

    public void register() {
        UpdateManager.getInstance().addUnit(getName(), this);
    }

    /**
     * Reads update_manager/<name>/<fileName> as JSON and creates it empty if it is absent; a
     * missing or empty file makes readJson return null, so defaultValue is returned.
     */
    public <T> T loadCached(String fileName, T defaultValue, Class<T> clazz) {
        File parent = UpdateManager.getInstance().getCacheDir();
        String path = getName() + "/" + fileName;

        File file = FileUtils.createFile(parent, path);

        T result = FileUtils.readJson(file, clazz);
        return result != null ? result : defaultValue;
    }

    String resolveVersion() {
        String version;
        File cacheDir = UpdateManager.getInstance().getCacheDir();

        File unitDir = new File(cacheDir, getName());
        File metaFile = new File(unitDir, META_FILE_NAME);


        if (metaFile != null && metaFile.exists()) {
            DataUnit.Remote unit = FileUtils.readJson(metaFile, DataUnit.Remote.class);

            if (unit == null) {
                unit = new DataUnit.Remote();
            }

            version = unit.getVersion();
        } else {
            // A unit folder that exists without meta keeps the default version; only a missing
            // folder is replaced from downloads.
            if (unitDir == null || !unitDir.exists()) {
                File unitDownload = UpdateManager.getInstance().getDownloadDir();

                unitDownload = new File(unitDownload, getName());
                File unitDownloadMetaFile = new File(unitDownload, META_FILE_NAME);

                if (unitDownloadMetaFile != null && unitDownloadMetaFile.exists()) {
                    DataUnit.Remote unit = FileUtils.readJson(unitDownloadMetaFile, DataUnit.Remote.class);

                    if (unit == null) {
                        unit = new DataUnit.Remote();
                    }

                    FileUtils.deleteRecursively(unitDir);
                    FileUtils.rename(unitDownload, unitDir);

                    version = unit.getVersion();
                } else {
                    version = defaultVersion();
                }

            } else {
                version = defaultVersion();
            }
        }
        return version;
    }

    /**
     * Empties update_manager/<name> before unzipping so that files from an earlier version do not
     * remain; unzip errors propagate as IllegalStateException.
     */
    public File installFromFile(File file) {
        File cacheDir = UpdateManager.getInstance().getCacheDir();
        File unitDir = FileUtils.createDir(cacheDir, getName());

        FileUtils.clearDirectory(unitDir);
        FileUtils.unzip(file, unitDir);

        return unitDir;
    }
}
