/*
 * Binds PublishDialog's eight views by id and routes clicks on seven of them to its onViewClicked
 * through ButterKnife's debouncing listeners. The constructor keeps each clickable view in a field
 * so that unbind can detach its listener later. bar_publish is bound without a listener and so has
 * no such field. unbind clears the dialog's fields and then the listeners and held views, and it
 * throws if called twice.
 */
package com.quatafen.huatu.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class PublishDialog_ViewBinding implements Unbinder {

    private PublishDialog target;

    /**
     * These fields are held only so unbind can remove the listeners. The listeners capture root,
     * so a view that kept its listener would keep the dialog reachable.
     */
    private View publishDismissView;
    private View publishProjectView;
    private View publishPostView;
    private View publishResourceView;
    private View publishCourseView;
    private View publishRecruitView;
    private View publishResumeView;

    public PublishDialog_ViewBinding(PublishDialog root, View view) {
        super();
        target = root;

        View viewSource;

        // findRequiredView throws when the id is absent, and castView throws when the view has
        // another type. Each names the field and method in its message, so a layout missing any
        // option fails at bind time.
        viewSource = Utils.findRequiredView(view, R.id.publish_dismiss, "field 'publishDismiss' and method 'onViewClicked'");
        root.publishDismiss = Utils.castView(viewSource, R.id.publish_dismiss, "field 'publishDismiss'", ImageView.class);
        publishDismissView = viewSource;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread next works through its queue. A quick double tap therefore runs onViewClicked
        // once and opens one page, not two.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every option shares onViewClicked, which switches on v.getId(), so the clicked
                // view itself must be passed through.
                root.onViewClicked(v);
            }
        });

        // Bound without a click listener, since onViewClicked has no case for bar_publish.
        root.barPublish = Utils.findRequiredViewAsType(view, R.id.bar_publish, "field 'barPublish'", TextView.class);

        viewSource = Utils.findRequiredView(view, R.id.publish_project, "field 'publishProject' and method 'onViewClicked'");
        root.publishProject = Utils.castView(viewSource, R.id.publish_project, "field 'publishProject'", TextView.class);
        publishProjectView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                root.onViewClicked(v);
            }
        });

        viewSource = Utils.findRequiredView(view, R.id.publish_post, "field 'publishPost' and method 'onViewClicked'");
        root.publishPost = Utils.castView(viewSource, R.id.publish_post, "field 'publishPost'", TextView.class);
        publishPostView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                root.onViewClicked(v);
            }
        });

        viewSource = Utils.findRequiredView(view, R.id.publish_resource, "field 'publishResource' and method 'onViewClicked'");
        root.publishResource = Utils.castView(viewSource, R.id.publish_resource, "field 'publishResource'", TextView.class);
        publishResourceView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                root.onViewClicked(v);
            }
        });

        viewSource = Utils.findRequiredView(view, R.id.publish_course, "field 'publishCourse' and method 'onViewClicked'");
        root.publishCourse = Utils.castView(viewSource, R.id.publish_course, "field 'publishCourse'", TextView.class);
        publishCourseView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                root.onViewClicked(v);
            }
        });

        viewSource = Utils.findRequiredView(view, R.id.publish_recruit, "field 'publishRecruit' and method 'onViewClicked'");
        root.publishRecruit = Utils.castView(viewSource, R.id.publish_recruit, "field 'publishRecruit'", TextView.class);
        publishRecruitView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                root.onViewClicked(v);
            }
        });

        viewSource = Utils.findRequiredView(view, R.id.publish_resume, "field 'publishResume' and method 'onViewClicked'");
        root.publishResume = Utils.castView(viewSource, R.id.publish_resume, "field 'publishResume'", TextView.class);
        publishResumeView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                root.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before anything else is cleared. A second
        // unbind then hits the null check and throws, even though the dialog's fields are cleared
        // afterwards.
        final PublishDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.publishDismiss = null;
        target.barPublish = null;
        target.publishProject = null;
        target.publishPost = null;
        target.publishResource = null;
        target.publishCourse = null;
        target.publishRecruit = null;
        target.publishResume = null;

        // Listeners are removed after the dialog's fields are nulled. The held view fields still
        // point at the views, so the listeners can be detached even though the dialog no longer
        // references them.
        publishDismissView.setOnClickListener(null);
        publishDismissView = null;

        publishProjectView.setOnClickListener(null);
        publishProjectView = null;

        publishPostView.setOnClickListener(null);
        publishPostView = null;

        publishResourceView.setOnClickListener(null);
        publishResourceView = null;

        publishCourseView.setOnClickListener(null);
        publishCourseView = null;

        publishRecruitView.setOnClickListener(null);
        publishRecruitView = null;

        publishResumeView.setOnClickListener(null);
        publishResumeView = null;

    }

}
