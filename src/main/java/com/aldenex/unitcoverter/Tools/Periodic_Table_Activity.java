/*
 * Fills a table with the 118 elements, one row per entry of ELEMENTS under a header row, through
 * the shared row builder of Hat_Size_Activity. Each entry is a single string split into symbol,
 * name and mass, and the row number comes from the entry's place in the array rather than from the
 * data. The order of ELEMENTS therefore fixes each element's atomic number, and every entry must
 * keep exactly three space-separated parts.
 */
package com.aldenex.unitcoverter.Tools;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TableLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.i2hammad.admanagekit.admob.NativeBannerMedium;
import com.aldenex.unitcoverter.R;

/**
 * The 118 elements with number, symbol, name and standard atomic mass, in the table style of
 * Hat_Size_Activity. A mass in brackets is the mass number of the longest-lived isotope.
 */
public class Periodic_Table_Activity extends AppCompatActivity {

	/**
	 * "symbol name mass" for each element, in order of atomic number from 1.
	 */
	public static final String[] ELEMENTS = {
			"H Hydrogen 1.008", "He Helium 4.0026", "Li Lithium 6.94", "Be Beryllium 9.0122",
			"B Boron 10.81", "C Carbon 12.011", "N Nitrogen 14.007", "O Oxygen 15.999",
			"F Fluorine 18.998", "Ne Neon 20.180", "Na Sodium 22.990", "Mg Magnesium 24.305",
			"Al Aluminium 26.982", "Si Silicon 28.085", "P Phosphorus 30.974", "S Sulfur 32.06",
			"Cl Chlorine 35.45", "Ar Argon 39.948", "K Potassium 39.098", "Ca Calcium 40.078",
			"Sc Scandium 44.956", "Ti Titanium 47.867", "V Vanadium 50.942", "Cr Chromium 51.996",
			"Mn Manganese 54.938", "Fe Iron 55.845", "Co Cobalt 58.933", "Ni Nickel 58.693",
			"Cu Copper 63.546", "Zn Zinc 65.38", "Ga Gallium 69.723", "Ge Germanium 72.630",
			"As Arsenic 74.922", "Se Selenium 78.971", "Br Bromine 79.904", "Kr Krypton 83.798",
			"Rb Rubidium 85.468", "Sr Strontium 87.62", "Y Yttrium 88.906", "Zr Zirconium 91.224",
			"Nb Niobium 92.906", "Mo Molybdenum 95.95", "Tc Technetium (98)", "Ru Ruthenium 101.07",
			"Rh Rhodium 102.91", "Pd Palladium 106.42", "Ag Silver 107.87", "Cd Cadmium 112.41",
			"In Indium 114.82", "Sn Tin 118.71", "Sb Antimony 121.76", "Te Tellurium 127.60",
			"I Iodine 126.90", "Xe Xenon 131.29", "Cs Caesium 132.91", "Ba Barium 137.33",
			"La Lanthanum 138.91", "Ce Cerium 140.12", "Pr Praseodymium 140.91", "Nd Neodymium 144.24",
			"Pm Promethium (145)", "Sm Samarium 150.36", "Eu Europium 151.96", "Gd Gadolinium 157.25",
			"Tb Terbium 158.93", "Dy Dysprosium 162.50", "Ho Holmium 164.93", "Er Erbium 167.26",
			"Tm Thulium 168.93", "Yb Ytterbium 173.05", "Lu Lutetium 174.97", "Hf Hafnium 178.49",
			"Ta Tantalum 180.95", "W Tungsten 183.84", "Re Rhenium 186.21", "Os Osmium 190.23",
			"Ir Iridium 192.22", "Pt Platinum 195.08", "Au Gold 196.97", "Hg Mercury 200.59",
			"Tl Thallium 204.38", "Pb Lead 207.2", "Bi Bismuth 208.98", "Po Polonium (209)",
			"At Astatine (210)", "Rn Radon (222)", "Fr Francium (223)", "Ra Radium (226)",
			"Ac Actinium (227)", "Th Thorium 232.04", "Pa Protactinium 231.04", "U Uranium 238.03",
			"Np Neptunium (237)", "Pu Plutonium (244)", "Am Americium (243)", "Cm Curium (247)",
			"Bk Berkelium (247)", "Cf Californium (251)", "Es Einsteinium (252)", "Fm Fermium (257)",
			"Md Mendelevium (258)", "No Nobelium (259)", "Lr Lawrencium (266)", "Rf Rutherfordium (267)",
			"Db Dubnium (268)", "Sg Seaborgium (269)", "Bh Bohrium (270)", "Hs Hassium (269)",
			"Mt Meitnerium (278)", "Ds Darmstadtium (281)", "Rg Roentgenium (282)", "Cn Copernicium (285)",
			"Nh Nihonium (286)", "Fl Flerovium (289)", "Mc Moscovium (290)", "Lv Livermorium (293)",
			"Ts Tennessine (294)", "Og Oganesson (294)"
	};

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_periodic_table);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(R.string.periodic_table);

		NativeBannerMedium banner = findViewById(R.id.native_banner_medium);
		banner.a(this);

		TableLayout tableLayout = findViewById(R.id.tableBoard);
		// The first call passes true for the header flag, so the column titles sit above the 118
		// element rows.
		Hat_Size_Activity.addRow(tableLayout, true, "No.", "Symbol", "Name", "Mass");
		for (int i = 0; i < ELEMENTS.length; i++) {
			// Splitting on single spaces works because every name is one word and every mass,
			// including bracketed ones such as "(98)", holds no space; a name with a space would
			// shift the columns.
			String[] element = ELEMENTS[i].split(" ");
			// The number shown is the array index plus one, so index 0 "H Hydrogen 1.008" becomes
			// the row 1, H, Hydrogen, 1.008.
			Hat_Size_Activity.addRow(tableLayout, false, String.valueOf(i + 1), element[0], element[1], element[2]);
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {

		// Only the up arrow is handled; it closes the screen, and the superclass still gets every
		// item afterwards.
		switch (item.getItemId())
		{
			case android.R.id.home :
				finish();
		}

		return super.onOptionsItemSelected(item);
	}
}
