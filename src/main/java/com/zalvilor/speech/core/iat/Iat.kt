/*
 * Declares Iat as an interface with no members, so it constrains nothing.
 */
package com.zalvilor.speech.core.iat

interface Iat
