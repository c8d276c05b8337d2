/*
 * Pairs one Config with the list of CropItem entries that belong to it; both are plain references,
 * stored and returned as given with no copying.
 */
package com.solviza.argc.recognition.data.entity;

import java.util.List;

@Deprecated
public class ConfigResult {
    private Config config;
    private List<CropItem> items;

    public Config getConfig() {
        return config;
    }

    public List<CropItem> getItems() {
        return items;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public void setItems(List<CropItem> items) {
        this.items = items;
    }
}
