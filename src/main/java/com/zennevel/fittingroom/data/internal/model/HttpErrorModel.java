package com.zennevel.fittingroom.data.internal.model;

import java.io.Serializable;

/**
 * Error body of a failed request, as the data layer reads it.
 */
public class HttpErrorModel implements Serializable {
}
