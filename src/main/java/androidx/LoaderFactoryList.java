/*
 * Holds a list of Glide model loaders for one model type, keeping the list reference it was given.
 */
package androidx;

import com.bumptech.glide.load.model.ModelLoader;

import java.util.List;

public class LoaderFactoryList<Model> {
    public final List<ModelLoader<Model, ?>> loaderFactories;

    public LoaderFactoryList(List<ModelLoader<Model, ?>> loaderFactories) {
        this.loaderFactories = loaderFactories;
    }
}
