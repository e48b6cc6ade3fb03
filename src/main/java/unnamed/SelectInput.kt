package unnamed

/**
 * A filter the business reviews screen offers for selection: a rate filter (RateFilter) or a sort
 * filter (SortFilter), as RateFilterState lists them.
 */
interface SelectInput
