/*
 * Builds an AppComponent from the factories in this package. The builder collects a StringHolder
 * and an IncubatorProvider, creating defaults for any not set, and the private constructor hands
 * it to initialize. There StringFactory feeds IncubatorFactory, so each getIncubator call reads
 * the holder's current string and asks the provider for that incubator. The controller provider is
 * wrapped once in DoubleCheck.
 */
package com.privevik.itrdc.mf.framework.dagger;

import com.privevik.itrdc.mf.framework.messaging.ContextHolder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIncubatorComponent implements AppComponent {
    private Provider<String> nameProvider;
    private Provider<ModuleIncubator> incubatorProvider;
    private Provider<ContextHolder> controllerProvider;


    private void initialize(DaggerIncubatorComponent.IncubatorComponentBuilder builder) {
        this.nameProvider = StringFactory.create(builder.stringHolder); // 初始化一个用于设置名字的Factory类
        this.incubatorProvider = IncubatorFactory.create(builder.incubatorProvider, nameProvider); // 用名字来初始化一个incubator
        // DoubleCheck keeps the first ContextHolder, so later getController calls return that same
        // object. The incubator provider stays unwrapped so it follows each change of the holder's
        // name.
        this.controllerProvider = DoubleCheck.provider(ControllerFactory.create(builder.incubatorProvider)); // 初始化controller
    }

    public static IncubatorComponentBuilder builder() {
        return new IncubatorComponentBuilder();
    }

    @Override
    public ModuleIncubator getIncubator() {
        return this.incubatorProvider.get();
    }

    private DaggerIncubatorComponent(DaggerIncubatorComponent.IncubatorComponentBuilder builder) {
        initialize(builder);
    }

    // 获取Controller的实例
    @Override
    public ContextHolder getController() {
        return this.controllerProvider.get();
    }

    // 生成DaggerComponent的builder，均设置IncubatorProvider和StringHolder
    public static final class IncubatorComponentBuilder {
        private StringHolder stringHolder;
        private IncubatorProvider incubatorProvider;

        private IncubatorComponentBuilder() {
        }

        public AppComponent build() {
            // IncubatorManager passes both objects in and keeps its own reference to the holder,
            // so it can set the name before each getIncubator call.
            if (this.stringHolder == null) {
                this.stringHolder = new StringHolder();
            }

            if (this.incubatorProvider == null) {
                this.incubatorProvider = new IncubatorProvider();
            }

            return new DaggerIncubatorComponent(this);
        }

        public IncubatorComponentBuilder setIncubatorProvider(IncubatorProvider incubatorProvider) {
            // Passing null throws NullPointerException at once instead of leaving build() to
            // create a default.
            this.incubatorProvider = Preconditions.checkNotNull(incubatorProvider);
            return this;
        }

        public IncubatorComponentBuilder setStringModule(StringHolder stringHolder) {
            this.stringHolder = Preconditions.checkNotNull(stringHolder);
            return this;
        }
    }
}
