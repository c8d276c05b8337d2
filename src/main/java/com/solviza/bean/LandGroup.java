/*
 * Holds a land group: id, farm, creator and creator id, creation time as a string, name and a
 * default flag. Fields are public and also have accessors. The three constructors set nothing,
 * only name, or id and name, leaving the rest at 0, null or false.
 */
package com.solviza.bean;

/**
 * 地块分组
 */
public class LandGroup {

	public int id;

	public String farmId;

	public int creatorId;

	public String created;

	public String name;

	public String creator;

	/**
	 * Not printed by toString, so two groups that differ only here print the same.
	 */
	public boolean landDefault;


	public LandGroup() {
	}

	public LandGroup(String name) {
		this.name = name;
	}

	/**
	 * farmId, creator and creation fields stay null and landDefault false until set.
	 */
	public LandGroup(int id, String name) {
		this.id = id;
		this.name = name;
	}


	public String getCreated() {
		return created;
	}

	public String getCreator() {
		return creator;
	}

	public int getCreatorId() {
		return creatorId;
	}

	public String getFarmId() {
		return farmId;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public boolean isLandDefault() {
		return landDefault;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public void setCreatorId(int creatorId) {
		this.creatorId = creatorId;
	}

	public void setFarmId(String farmId) {
		this.farmId = farmId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLandDefault(boolean landDefault) {
		this.landDefault = landDefault;
	}


	public void setName(String name) {
		this.name = name;
	}

	/**
	 * String fields other than farmId are quoted; landDefault is omitted.
	 */
	@Override
	public String toString() {
		return "LandGroup{" +
				"id=" + id +
				", farmId=" + farmId +
				", creatorId=" + creatorId +
				", created='" + created + '\'' +
				", name='" + name + '\'' +
				", creator='" + creator + '\'' +
				'}';
	}
}
