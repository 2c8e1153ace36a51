/*
 * Stand-in for the holder factory of the com.ms.banner library, which no registry serves
 * (README: "Stand-ins"). Written from this project's callers.
 */
package com.ms.banner.holder;

/** Makes a new holder for each banner page. */
public interface HolderCreator<VH extends BannerViewHolder> {
    VH createViewHolder();
}
