/*
 * Declares IatInitConfig as a class with no properties or behavior.
 */
package com.zalvilor.speech.core.iat

class IatInitConfig
