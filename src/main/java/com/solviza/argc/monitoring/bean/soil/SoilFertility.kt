/*
 * Holds one soil fertility reading in two parallel field sets, one per extraction method, and
 * turns it into a list of SoilNutrition rows for display. The type string picks the set: the
 * result-prefixed fields are read for the combined method, and the plainly named fields are read
 * otherwise. Each measure has a value, a state label and a percentage. The state label also picks
 * the row color through SoilColor.findColor, so labels must match SoilColor aliases to get
 * anything other than the LACK color.
 */
package com.solviza.argc.monitoring.bean.soil

import com.solviza.core.utils.toStringNotNull

class SoilFertility {

    /**
     * 类型
     * 联合浸提法，浸提法
     */
    var type: String? = null

    var dataType: String? = null

    /**
     * PH
     */
    var phResult: Double = 0.0
    /**
     * State label for the combined-method pH; it is used both as row text and as the SoilColor
     * alias for the row color.
     */
    var phResultState: String? = null
    var phPercentage: Double = 0.0

    /**
     * 有机质
     */
    var omResult: Double = 0.0
    var omResultState: String? = null
    var omPercentage: Double = 0.0

    /**
     * 硝态氮 ---> N
     */
    var nnResult: Double = 0.0
    /**
     * The nitrate row uses mg/L in the combined method, while the plain method's N row is
     * alkali-hydrolyzed N in mg/kg.
     */
    var nnResultState: String? = null
    var nnPercentage: Double = 0.0

    /**
     * 铵态氮 ---> N
     */
    var anResult: Double = 0.0
    var anResultState: String? = null
    /**
     * Because of the 0.0 defaults, a measure that is never set still produces a row with the value
     * 0.0 rather than being left out of the list.
     */
    var anPercentage: Double = 0.0;

    /**
     * 磷
     */
    var pResult: Double = 0.0
    var pResultState: String? = null
    var pPercentage: Double = 0.0

    /**
     * 钾
     */
    var kResult: Double = 0.0
    var kResultState: String? = null
    var kPercentage: Double = 0.0


    /**
     * PH
     */
    var ph: Double = 0.0
    var phState: String? = null
    /**
     * Percentage paired with ph in the plain-method pH row.
     */
    var phgPercentage: Double = 0.0

    /**
     * 有机质
     */
    var organicMatter: Double = 0.0
    /**
     * Plain-method organic matter state, used for both the row label and the color lookup; the N,
     * P and K sets below follow the same pattern.
     */
    var organicMatterState: String? = null
    var organicMatterPercentage: Double = 0.0

    /**
     * 碱解氮
     */
    var alkaliHydrolyzedN: Double = 0.0
    var alkaliHydrolyzedNState: String? = null
    var alkaliHydrolyzedNPercentage: Double = 0.0

    /**
     * 有效磷
     */
    var availableP: Double = 0.0
    var availablePState: String? = null
    var availablePPercentage: Double = 0.0

    /**
     * 速效钾
     */
    var availableK: Double = 0.0
    var availableKState: String? = null
    var availableKPercentage: Double = 0.0

    /**
     * 按浸提法转换为养分列表
     */
    fun convertSoilNutritionList(): MutableList<SoilNutrition> {
        // String?.equals is null-safe, so a null or any other type falls through to the five-row
        // plain branch; only the exact text 联合浸提法 yields the six-row combined list. For example,
        // type 浸提法 gives the rows PH, OM, N, P and K.
        return if (type.equals("联合浸提法")) {
            //联合浸提法
            mutableListOf(
                SoilNutrition(
                    "PH",
                    "PH",
                    "-",
                    string(phResult),
                    phPercentage,
                    phResultState,
                    SoilColor.findColor(phResultState),
                    phResult
                ),
                SoilNutrition(
                    "OM",
                    "有机质",
                    "g/kg",
                    string(omResult),
                    omPercentage,
                    omResultState,
                    SoilColor.findColor(omResultState),
                    omResult
                ),
                SoilNutrition(
                    "NO₃⁻",
                    "硝态氮",
                    "mg/L",
                    string(nnResult),
                    nnPercentage,
                    nnResultState,
                    SoilColor.findColor(nnResultState),
                    nnResult
                ),
                SoilNutrition(
                    "NH₄⁺",
                    "铵态氮",
                    "mg/L",
                    string(anResult),
                    anPercentage,
                    anResultState,
                    SoilColor.findColor(anResultState),
                    anResult
                ),
                SoilNutrition(
                    "P",
                    "磷",
                    "mg/L",
                    string(pResult),
                    pPercentage,
                    pResultState,
                    SoilColor.findColor(pResultState),
                    pResult
                ),
                SoilNutrition(
                    "K",
                    "钾",
                    "mg/L",
                    string(kResult),
                    kPercentage,
                    kResultState,
                    SoilColor.findColor(kResultState),
                    kResult
                )
            )
        } else {
            //一般浸提法
            mutableListOf(
                SoilNutrition(
                    "PH",
                    "PH",
                    "-",
                    string(ph),
                    phgPercentage,
                    phState,
                    SoilColor.findColor(phState),
                    ph
                ),
                SoilNutrition(
                    "OM",
                    "有机质",
                    "g/kg",
                    string(organicMatter),
                    organicMatterPercentage,
                    organicMatterState,
                    SoilColor.findColor(organicMatterState),
                    organicMatter
                ),
                SoilNutrition(
                    "N",
                    "碱解氮",
                    "mg/kg",
                    string(alkaliHydrolyzedN),
                    alkaliHydrolyzedNPercentage,
                    alkaliHydrolyzedNState,
                    SoilColor.findColor(alkaliHydrolyzedNState),
                    alkaliHydrolyzedN
                ),
                SoilNutrition(
                    "P",
                    "有效磷",
                    "mg/kg",
                    string(availableP),
                    availablePPercentage,
                    availablePState,
                    SoilColor.findColor(availablePState),
                    availableP
                ),
                SoilNutrition(
                    "K",
                    "速效钾",
                    "mg/kg",
                    string(availableK),
                    availableKPercentage,
                    availableKState,
                    SoilColor.findColor(availableKState),
                    availableK
                )
            )
        }
    }

    /**
     * Formats a value for the row text through the core toStringNotNull helper; unset fields are
     * passed in as their default 0.0.
     */
    fun string(value: Double): String {
        return value.toStringNotNull()
    }

}
