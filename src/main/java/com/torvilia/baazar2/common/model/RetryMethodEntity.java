package com.torvilia.baazar2.common.model;

/**
 * Only held as a field (always null); no member is used.
 */
public class RetryMethodEntity {
}
