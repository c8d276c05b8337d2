/* Stand-in for the UMeng share SDK (com.umeng.umsdk:share-core): what a share carries (not served by the registry). */
package com.umeng.socialize.media;

/**
 * Title, description and thumbnail, common to every kind of shared content.
 */
public abstract class BaseMediaObject {

    private String title;
    private String description;
    private UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{title=" + title + ", description=" + description
                + ", thumb=" + (thumb != null) + "}";
    }
}
