/*
 * A mutable bean with a constructor that takes no arguments and one setter per column, so a reader
 * can fill it field by field. The tests read logoPath back as a file path and decode the PNG
 * stored there.
 */
package com.uv.iconchanger.model;

/**
 * One row of DBHelperIC's table: an icon the user made, with the file it was saved to.
 */
public class MyCreationModel {

    private int id;
    private String appName;
    private String packageName;
    /**
     * The path of the saved PNG; the tests expect it in an ICONPACK folder under the public
     * Downloads folder.
     */
    private String logoPath;
    /**
     * Kept as text and never parsed here.
     */
    private String createdDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
