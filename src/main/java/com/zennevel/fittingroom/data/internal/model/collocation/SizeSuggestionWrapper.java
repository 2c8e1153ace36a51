/*
 * Parses a size suggestion response and maps it to a domain SizeSuggestion. A custom Gson
 * deserializer reads the chart object, keyed first by size and then by dimension name, into
 * ChartWrapper, MeasureWrapper and DimensionWrapper trees. toSizeSuggestion then turns those into
 * Measure bundles, reorders them by the size list and maps the fitting reports.
 */
package com.zennevel.fittingroom.data.internal.model.collocation;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zennevel.fittingroom.data.internal.util.ModelMapper;
import com.zennevel.fittingroom.domain.model.collocation.FittingReport;
import com.zennevel.fittingroom.domain.model.collocation.Measure;
import com.zennevel.fittingroom.domain.model.collocation.SizeSuggestion;
import com.zennevel.fittingroom.domain.model.common.Bundle;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SizeSuggestionWrapper {
    public String nearest_size;
    public ChartWrapper chart;
    public List<FittingReportWrapper> fitting_report;
    public String desc;
    public String suggest;
    public List<String> size;

    public SizeSuggestion toSizeSuggestion() {
        // chart and size must be non-null: chart is dereferenced here and sortChart iterates size,
        // so either being null throws NullPointerException.
        return new SizeSuggestion(nearest_size, suggest, sortChart(chart.toMeasureBundle()), toFittingReportBundle(), desc);
    }

    private Bundle<FittingReport> toFittingReportBundle() {
        return ModelMapper.toBundle(fitting_report, FittingReportWrapper::toFittingReport);
    }

    /**
     * Rebuilds the chart in the order of the size list. For each size name the first measure with
     * that size is taken, sizes with no measure are skipped, and measures whose size is not listed
     * are dropped. For example, size [S, M, L] with chart entries L then S yields S, L.
     */
    private Bundle<Measure> sortChart(Bundle<Measure> measureBundle) {
        Bundle<Measure> sortedMeasureBundle = new Bundle<>();

        for (String size : this.size) {
            for (Measure measure : measureBundle.getItems()) {
                if (size.equals(measure.size)) {
                    sortedMeasureBundle.addItem(measure);
                    break;
                }
            }
        }

        return sortedMeasureBundle;
    }

    //Data wrappers
    public static class ChartWrapper {
        /**
         * One entry per size key, in the order the deserializer meets them in the JSON object.
         */
        public List<MeasureWrapper> measureWrappers = new ArrayList<>();

        public Bundle<Measure> toMeasureBundle() {
            Bundle<Measure> measureBundle = new Bundle<>();
            for (MeasureWrapper wrapper : measureWrappers) {
                measureBundle.addItem(wrapper.toMeasure());
            }
            return measureBundle;
        }

        /**
         * Must be registered with Gson for ChartWrapper. It expects an object whose values are
         * objects of dimension objects, and getAsJsonObject throws if any of those levels is not
         * an object.
         */
        public static class Deserializer implements JsonDeserializer<ChartWrapper> {
            @Override
            public ChartWrapper deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                ChartWrapper wrapper = new ChartWrapper();

                JsonObject sizeObject = json.getAsJsonObject();

                for (Map.Entry<String, JsonElement> dimension : sizeObject.entrySet()) {
                    wrapper.measureWrappers.add(toMeasureWrapper(dimension.getKey(), dimension.getValue().getAsJsonObject()));
                }

                return wrapper;
            }

            private MeasureWrapper toMeasureWrapper(String size, JsonObject object) {
                MeasureWrapper wrapper = new MeasureWrapper();
                wrapper.size = size;

                for (Map.Entry<String, JsonElement> dimension : object.entrySet()) {
                    wrapper.dimensionWrappers.add(toDimensionWrapper(dimension.getKey(), dimension.getValue().getAsJsonObject()));
                }

                return wrapper;
            }

            private DimensionWrapper toDimensionWrapper(String name, JsonObject object) {
                DimensionWrapper wrapper = new DimensionWrapper();
                wrapper.name = name;
                // Both fit and value must be present: JsonObject.get returns null for a missing
                // key, so the following call throws NullPointerException.
                wrapper.fit = object.get("fit").getAsString();
                wrapper.value = object.get("value").getAsFloat();
                return wrapper;
            }
        }
    }

    /**
     * Intermediate for one size: its size name and its dimensions in JSON order.
     */
    public static class MeasureWrapper {
        public String size;
        public List<DimensionWrapper> dimensionWrappers = new ArrayList<>();

        public Measure toMeasure() {
            return new Measure(size, toDimensionBundle());
        }

        private Bundle<Measure.Dimension> toDimensionBundle() {
            Bundle<Measure.Dimension> dimensionBundle = new Bundle<>();

            for (DimensionWrapper wrapper : dimensionWrappers) {
                dimensionBundle.addItem(wrapper.toDimension());
            }
            return dimensionBundle;
        }
    }

    public static class DimensionWrapper {
        public String name;
        public String fit;
        public float value;

        public Measure.Dimension toDimension() {
            return new Measure.Dimension(name, fit, value);
        }
    }
}
