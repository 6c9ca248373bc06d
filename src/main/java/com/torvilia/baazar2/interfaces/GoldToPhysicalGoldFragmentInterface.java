/*
 * Adds nothing to BaseFragmentInterface, so implementers take on only its three methods.
 */
package com.torvilia.baazar2.interfaces;

public interface GoldToPhysicalGoldFragmentInterface extends BaseFragmentInterface {
}
