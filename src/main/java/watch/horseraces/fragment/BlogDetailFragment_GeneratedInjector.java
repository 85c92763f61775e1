/*
 * Hilt entry point that injects the blog detail fragment's @Inject fields.
 */
package watch.horseraces.fragment;

public interface BlogDetailFragment_GeneratedInjector {
  void injectBlogDetailFragment(BlogDetailFragment blogDetailFragment);
}
