/*
 * A plot item plus one nullable Integer, which stays null when the record field is absent.
 */
package com.solviza.ui.pro.personnel.bean;

public class LandServiceRecord extends NewLandItemBean {
		/**是否有记录*/
		private Integer farmingRecord;

		public Integer getFarmingRecord() {
				return farmingRecord;
		}

		public void setFarmingRecord(Integer farmingRecord) {
				this.farmingRecord = farmingRecord;
		}
}
