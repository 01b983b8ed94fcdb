/*
 * Empty support Fragment base that AppFragment extends.
 */
package me.torvarex.base;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
