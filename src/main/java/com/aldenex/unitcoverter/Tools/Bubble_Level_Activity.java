package com.aldenex.unitcoverter.Tools;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only named: the menu's Bubble Level tile shows a notice and never opens this screen
 * (CategoryAdapter.loadActivity), so the class exists for the menu to compile and holds nothing.
 */
public class Bubble_Level_Activity extends AppCompatActivity {
}
