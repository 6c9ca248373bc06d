/*
 * Adds no methods of its own to BaseFragmentInterface.
 */
package com.torvilia.baazar2.interfaces;

public interface SpecialServicesListFragmentInterface extends BaseFragmentInterface {
}
