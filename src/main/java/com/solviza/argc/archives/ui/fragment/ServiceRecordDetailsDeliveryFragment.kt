/*
 * Declares a class with no supertype, members or body.
 */
package com.solviza.argc.archives.ui.fragment

class ServiceRecordDetailsDeliveryFragment
