/*
 * Room entity for the recognition_config table that holds one recognition setup: a name, client
 * flag, manual image, prompts, type code and type name, icon and crop name, keyed by a long id.
 * Each private field is reached through its own getter and setter pair, which is how Room reads
 * and fills the columns.
 */
package com.solviza.argc.recognition.data.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "recognition_config")
@Deprecated
public class Config {

    /**
     * Primary key without autoGenerate, so the caller must give each row a unique id before
     * inserting it; a new instance starts at 0.
     */
    @PrimaryKey
    private long id;
    private String name;
    private String clientFlag;
    private String manualImage;
    private String prompts;
    private String typeCode;
    private String typeName;
    private String icon;
    private String cropName;

    public String getClientFlag() {
        return clientFlag;
    }

    public String getCropName() {
        return cropName;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getManualImage() {
        return manualImage;
    }

    public String getName() {
        return name;
    }

    public String getPrompts() {
        return prompts;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setClientFlag(String clientFlag) {
        this.clientFlag = clientFlag;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setManualImage(String manualImage) {
        this.manualImage = manualImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrompts(String prompts) {
        this.prompts = prompts;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
