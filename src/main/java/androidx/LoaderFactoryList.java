package androidx;

import java.util.List;

public class LoaderFactoryList<Model> {
    public final List<ModelDataLoader<Model, ?>> loaderFactories;

    public LoaderFactoryList(List<ModelDataLoader<Model, ?>> loaderFactories) {
        this.loaderFactories = loaderFactories;
    }
}
